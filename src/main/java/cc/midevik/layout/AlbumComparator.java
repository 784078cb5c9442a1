package cc.midevik.layout;

import cc.midevik.model.ArtistEntry;

import java.util.Comparator;

/**
 * Orders folders by the pinyin of the folder name (the subtitle), ignoring case, so the letter
 * sections follow A–Z.
 */
public class AlbumComparator implements Comparator<Object> {
	
	public AlbumComparator() {
		super();
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		return PinyinConverter.getInstance().compare(((ArtistEntry) lhs).getSubtitle(),
				((ArtistEntry) rhs).getSubtitle());
	}
	
}
