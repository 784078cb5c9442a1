/*
 * Shows the folder list with a letter side bar. Unlike the album screen, it does not build an
 * adapter itself: the view is returned right after FolderLoadTask is started with this fragment.
 * The progress bar, list and adapter fields are package-visible so that task and
 * FolderItemClickListener can reach them.
 */
package cc.midevik.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.midevik.R;
import cc.midevik.adapter.FolderListAdapter;
import cc.midevik.layout.FolderComparator;
import cc.midevik.layout.PinyinConverter;
import cc.midevik.layout.SideBar;

public final class FolderFragment extends Fragment {
	ProgressBar progressBar;
	ListView listView;
	FolderListAdapter adapter;
	private FolderComparator comparator;
	public SideBar sideBar;
	public TextView titleView;

	// 创建FolderFragment对象的方法
	static FolderFragment newInstance() {
		FolderFragment folderFragment = new FolderFragment();
		return folderFragment;
	}

	// View在第一次绘制时会调用该方法
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dynamic_container, container,
				false);
		listView = (ListView) view.findViewById(R.id.lst_song_catalog);
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar_letter);
		// The return value is ignored; the call only makes sure the shared converter instance
		// exists.
		PinyinConverter.getInstance();
		comparator = new FolderComparator();
		sideBar = (SideBar) view.findViewById(R.id.catagory_sidebar);
		sideBar.setVisibility(View.VISIBLE);
		titleView = (TextView) view.findViewById(R.id.catagory_dialog);
		sideBar.setLetterView(titleView);
		// A new task starts on every view creation, and the side bar gets no title listener here,
		// unlike the album screen.
		new FolderLoadTask(this).execute();
		listView.setOnItemClickListener(new FolderItemClickListener(this));
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("CC", "TestFragment-----onDestroy");
	}
}
