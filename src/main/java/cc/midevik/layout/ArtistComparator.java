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
		// Both arguments must be SectionedName; anything else throws ClassCastException.
		return PinyinConverter.getInstance().compare(((SectionedName) lhs).getName(),
				((SectionedName) rhs).getName());
	}
	
}
