package com.welrotro.music;

/** Ids of the bindable variables. */
public class BR {
    public static final int _all = 0;

    public static final int lifecycleHelper = 1;

    public static final int item = 2;

    public static final int viewModel = 3;
}
