package cc.midevik.layout;

import cc.midevik.model.Song;

import java.util.Comparator;

/**
 * Orders songs by the pinyin of their titles, ignoring case, so "Abc" falls under A and "中国" under Z.
 */
public class SongTitleComparator implements Comparator<Object> {
	
	public SongTitleComparator() {
		super();
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		// Both arguments must be Song. A null title compares as "".
		return PinyinConverter.getInstance().compare(((Song) lhs).getTitle(),
				((Song) rhs).getTitle());
	}
	
}
