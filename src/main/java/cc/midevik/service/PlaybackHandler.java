package cc.midevik.service;

import android.os.Handler;
import android.os.Message;

final class PlaybackHandler extends Handler {
	final MusicPlayerService service;

	PlaybackHandler(MusicPlayerService paramPlayer) {
		this.service = paramPlayer;
	}

	public final void handleMessage(Message paramMessage) {
		MusicPlayerService.mediaPlayer.pause();
		super.handleMessage(paramMessage);
	}
}
