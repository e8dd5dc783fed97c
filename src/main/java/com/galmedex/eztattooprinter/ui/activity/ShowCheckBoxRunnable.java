/*
 * Runnable that sets the captured ShapeCheckBox to VISIBLE each time it runs; it never hides it.
 */
package com.galmedex.eztattooprinter.ui.activity;

import android.view.View;

import com.hjq.shape.view.ShapeCheckBox;

public final class ShowCheckBoxRunnable implements Runnable {
  public final ShapeCheckBox checkBox;

  public ShowCheckBoxRunnable(ShapeCheckBox checkBox) {
    this.checkBox = checkBox;
  }

  @Override
  public final void run() {
    this.checkBox.setVisibility(View.VISIBLE);
  }
}
