/*
 * Acts on the option picked in the song options dialog, using the row saved in
 * fragment.selectedPosition. The first option sets that song as the ringtone by its system id. The
 * second option shows the song's details dialog. Both options dismiss the menu dialog first, and
 * any other id does nothing.
 */
package cc.midevik.view;

import cc.midevik.R;
import cc.midevik.helper.DialogHelper;
import cc.midevik.helper.RingtoneSetter;
import cc.midevik.listener.PositionListener;
import cc.midevik.service.MusicPlayerService;

final class SongMenuListener implements PositionListener {
    final AllSongListFragment fragment;
    SongMenuListener(AllSongListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPosition(int position) {
        switch (position) {
        case R.id.ls_first:
            fragment.menuDialog.dismiss();
            RingtoneSetter.setAsRingtone(fragment.getActivity(),
                    MusicPlayerService.songs.get(fragment.selectedPosition).getSystemId());
            break;
        case R.id.ls_second:
            fragment.menuDialog.dismiss();
            DialogHelper.showSongInfoDialog(fragment.getActivity(),
                    fragment.selectedPosition, MusicPlayerService.songs);
            break;
        default:
            break;
        }
    }
}
