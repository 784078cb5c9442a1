package cc.midevik.model;

/**
 * One track read from the media store (or from song_other_info), with the section letter it is
 * listed under.
 */
public final class Song {
	
	private String title;		//	歌名
	
	private String path;		//	歌曲路径
	
	private String artist;		//	歌手
	
	private int duration;		//	时长（毫秒）
	
	private String album;		//	专辑
	
	private String systemId;	//	媒体库中的_ID
	
	private long recentDate;	//	添加时间
	
	private String sectionLetter;	//	所属section字母，A-Z或#
	
	/**
	 * id is stored as systemId, dateAdded as recentDate and letter as sectionLetter. No value is
	 * checked.
	 */
	public Song(String title, String path, String artist, int duration, String album, String id,
			long dateAdded, String letter) {
		
		this.title = title;
		this.path = path;
		this.artist = artist;
		this.duration = duration;
		this.album = album;
		this.systemId = id;
		this.recentDate = dateAdded;
		this.sectionLetter = letter;
	}
	
	public final String getTitle() {
		return title;
	}
	
	public final String getPath() {
		return path;
	}
	
	public final String getArtist() {
		return artist;
	}
	
	/**
	 * In milliseconds; FooterViewFactory.formatDuration expects this unit.
	 */
	public final int getDuration() {
		return duration;
	}
	
	public final String getAlbum() {
		return album;
	}
	
	/**
	 * The media-store _ID as a string; callers parse it when they need a number.
	 */
	public final String getSystemId() {
		return systemId;
	}
	
	/**
	 * The media store's DATE_ADDED value.
	 */
	public final long getRecentDate() {
		return recentDate;
	}
	
	public final String getSectionLetter() {
		return sectionLetter;
	}
	
}
