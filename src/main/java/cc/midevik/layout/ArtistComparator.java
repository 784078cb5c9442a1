package cc.midevik.layout;

import cc.midevik.model.SectionedName;

import java.util.Comparator;

/**
 * Orders names by their pinyin, ignoring case, so the letter sections follow A–Z.
 */
public class ArtistComparator implements Comparator<Object> {
	
	public ArtistComparator() {
		super();
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		PinyinConverter converter = PinyinConverter.getInstance();
		//	比较小写拼音
		String left = converter.toPinyin(((SectionedName) lhs).getName()).toLowerCase();
		String right = converter.toPinyin(((SectionedName) rhs).getName()).toLowerCase();
		return left.compareTo(right);
	}
	
}
