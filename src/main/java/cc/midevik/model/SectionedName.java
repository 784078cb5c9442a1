/*
 * Pairs a list item's display name with the section letter that groups it; both are set once in
 * the constructor.
 */
package cc.midevik.model;

public final class SectionedName {
	
	private String name;

	private String letter;
	
	public SectionedName(String name, String letter) {
		
		this.name = name;
		this.letter = letter;
	}
	
	//	name	:	列表项内容
	//	letter	:	列表所属section标题
	public final String getName() {
		return name;
	}
	
	public final String getLetter() {
		return letter;
	}
	
}
