package com.welrotro.music;

/** Ids of the bindable variables; the binding classes compare the literals 2 and 3. */
public class BR {
    public static final int _all = 0;

    public static final int lifecycleHelper = 1;

    public static final int item = 2;

    public static final int viewModel = 3;
}
