/*
 * Pauses the shared player on any message; CompletionListener posts one 10 ms after restarting a
 * track in the once modes.
 */
package cc.midevik.service;

import android.os.Handler;
import android.os.Message;

final class PlaybackHandler extends Handler {
	final MusicPlayerService service;

	PlaybackHandler(MusicPlayerService service) {
		this.service = service;
	}

	public final void handleMessage(Message msg) {
		MusicPlayerService.mediaPlayer.pause();
		super.handleMessage(msg);
	}
}
