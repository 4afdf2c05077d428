/*
 * Holds integer identifiers for four interpolator resources, read as static constants.
 */
package com.welrotro.music;

@SuppressWarnings("ALL")
public final class R$interpolator {
  public static final int mtrl_fast_out_linear_in = 0x7f0b0000;

  public static final int mtrl_fast_out_slow_in = 0x7f0b0001;

  public static final int mtrl_linear = 0x7f0b0002;

  public static final int mtrl_linear_out_slow_in = 0x7f0b0003;

  /**
   * Private, so no instance can be created outside this class.
   */
  private R$interpolator() {
  }
}
