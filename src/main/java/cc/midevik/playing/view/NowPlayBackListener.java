package cc.midevik.playing.view;

import android.view.View;

final class NowPlayBackListener implements View.OnClickListener {
	final NowPlayActivity activity;

	NowPlayBackListener(NowPlayActivity nowPlayActivity) {
		activity = nowPlayActivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
