package cc.midevik.model;

/**
 * Track record built from the media store; play and skip counts always start at zero here, and a
 * new record is not a favourite.
 */
public final class SongInfo {
	
	private String title;
	
	private int playCount;		//	播放次数
	
	private long dateAdded;		//	添加时间
	
	private String path;		//	歌曲路径
	
	private int skipCount;		//	跳过次数
	
	private String artist;		//	歌手
	
	private String album;		//	专辑
	
	private int duration;
	
	private String systemId;	//	媒体库中的_ID
	
	private int isFavorite;		//	是否收藏，0否1是
	
	/**
	 * Leading underscores only separate parameters from fields; every counter and the favourite flag
	 * are reset rather than taken from the caller. _systemId is the media-store _ID.
	 */
	public SongInfo(String _title, long _dateAdded, String _path, String _artist, String _album, int _duration, String _systemId) {
		
		title = _title;
		playCount = 0;
		this.dateAdded = _dateAdded;
		this.path = _path;
		skipCount = 0;
		this.artist = _artist;
		this.album = _album;
		this.duration = _duration;
		this.systemId = _systemId;
		isFavorite = 0;
	}
	
	public final String getTitle() {
		return title;
	}

	public final int getCount() {
		return playCount;
	}

	public final long getRecentDate() {
		return dateAdded;
	}

	public final String getPath() {
		return path;
	}

	public final String getArtist() {
		return artist;
	}
	
	public final String getAlbum() {
		return album;
	}
	
	public final int getDuration() {
		return duration;
	}
	
	public final String getSystemId() {
		return systemId;
	}
	
	public final int getIsFavorite() {
		return isFavorite;
	}
	
	public final int getSkipCount() {
		return skipCount;
	}
	
}
