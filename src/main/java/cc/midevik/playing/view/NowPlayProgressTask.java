package cc.midevik.playing.view;

final class NowPlayProgressTask implements Runnable {
	final NowPlayActivity activity;

	NowPlayProgressTask(NowPlayActivity nowPlayActivity) {
		activity = nowPlayActivity;
	}

	/**
	 * Runs every 500 ms between onResume and onPause.
	 */
	public final void run() {
		activity.refreshProgress();
		// Reposts itself; onPause's removeCallbacks breaks the chain.
		activity.handler.postDelayed(this, 500);
	}
}
