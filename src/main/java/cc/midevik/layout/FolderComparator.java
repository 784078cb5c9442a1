package cc.midevik.layout;

import cc.midevik.model.FolderEntry;

import java.util.Comparator;

/**
 * Orders folders by the pinyin of the folder name (the subtitle), ignoring case, so the letter
 * sections follow A–Z.
 */
public class FolderComparator implements Comparator<Object> {
	
	public FolderComparator() {
		super();
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		// Sorts by the subtitle, not by the path in name. Both arguments must be FolderEntry.
		return PinyinConverter.getInstance().compare(((FolderEntry) lhs).getSubtitle(),
				((FolderEntry) rhs).getSubtitle());
	}
	
}
