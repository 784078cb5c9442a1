package cc.midevik.helper;

/**
 * Describes the different types of the fragments
 */
public enum FragmentType {

    ALLSONG_FRAG,		// 所有歌曲
    ARTST_FRAG,			// 演唱者列表
    ALBUM_FRAG,			// 专辑列表
    PATH_FRAG,			// 目录列表
    RECENT_ADDED,		// 最近添加
    FAVOURIATE,			// 我的最爱
    MOST_PLAYED,		// 最多播放歌曲列表
}
