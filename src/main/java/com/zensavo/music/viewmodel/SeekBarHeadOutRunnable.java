/*
 * Runnable bound to one NowPlayingControllerViewModel; each run calls that model's
 * onSeekBarHeadOut, so the call can be handed wherever a Runnable is accepted.
 */
package com.zensavo.music.viewmodel;

final class SeekBarHeadOutRunnable implements Runnable {
  private final NowPlayingControllerViewModel viewModel;

  private SeekBarHeadOutRunnable(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Runnable create(NowPlayingControllerViewModel viewModel) {
    return new SeekBarHeadOutRunnable(viewModel);
  }

  @Override
  public void run() {
    viewModel.onSeekBarHeadOut();
  }

}
