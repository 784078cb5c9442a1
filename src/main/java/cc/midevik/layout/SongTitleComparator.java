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
		PinyinConverter converter = PinyinConverter.getInstance();
		//	比较小写拼音
		String left = converter.toPinyin(((Song) lhs).getTitle()).toLowerCase();
		String right = converter.toPinyin(((Song) rhs).getTitle()).toLowerCase();
		return left.compareTo(right);
	}
	
}
