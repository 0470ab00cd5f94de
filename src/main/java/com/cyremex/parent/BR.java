package com.cyremex.parent;

/**
 * Ids of the bindable variables, the same numbers as DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int data = 2;

  public static final int view = 3;

  public static final int viewModel = 4;

  public static final int viewmodel = 5;
}
