package cc.midevik.layout;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese characters into lowercase pinyin without tones; every other character is kept as
 * it is, so "Abc" stays "Abc" and "中国" becomes "zhongguo".
 */
public class PinyinConverter {
	
	//	比较器共用的实例
	private static PinyinConverter instance;
	
	/**
	 * Set once in the constructor: lowercase, no tones, and ü written as v, so "绿" becomes "lv".
	 */
	private HanyuPinyinOutputFormat format;
	
	public PinyinConverter() {
		
		format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}
	
	/**
	 * The shared instance, created on first use.
	 */
	public static synchronized PinyinConverter getInstance() {
		// Synchronized, so two threads can never create two instances.
		if (instance == null) {
			instance = new PinyinConverter();
		}
		return instance;
	}
	
	/**
	 * 汉字取第一个读音，其他字符原样保留；null返回空串
	 */
	public String toPinyin(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			String[] readings = null;
			try {
				// null for characters that are not Chinese
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// An invalid format combination is handled like a character with no pinyin: the
				// character is kept.
				readings = null;
			}
			if (readings != null && readings.length > 0) {
				// A character with several readings always takes the first one listed.
				result.append(readings[0]);
			} else {
				result.append(c);
			}
		}
		return result.toString();
	}
	
	/**
	 * 比较两段文字的小写拼音，供各比较器共用
	 */
	public int compare(String left, String right) {
		// Lowercasing is needed because non-Chinese characters keep their case. A null string
		// converts to "", so it sorts first.
		return toPinyin(left).toLowerCase().compareTo(toPinyin(right).toLowerCase());
	}
	
}
