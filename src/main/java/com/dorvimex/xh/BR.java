/*
 * Binding variable ids that setVariable and onFieldChange compare against.
 */
package com.dorvimex.xh;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
