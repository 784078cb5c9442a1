package cc.midevik.model;

/**
 * A folder in the list: its path as the name, its folder name as the second line, and the section
 * header it is grouped under.
 */
public final class FolderEntry {
	
	private String name;
	
	private String subtitle;
	
	private String sectionKey;
	
	/**
	 * sectionKey must be non-empty, because FolderListAdapter reads its first character.
	 */
	public FolderEntry(String name, String subtitle, String sectionKey) {
		
		this.name = name;
		this.subtitle = subtitle;
		this.sectionKey = sectionKey;
	}
	
	//	name		:	列表项内容（文件夹路径）
	//	subtitle	:	第二行文字（文件夹名）
	//	sectionKey	:	列表所属section标题
	public final String getName() {
		return name;
	}
	
	public final String getSubtitle() {
		return subtitle;
	}
	
	public final String getSectionKey() {
		return sectionKey;
	}
	
}
