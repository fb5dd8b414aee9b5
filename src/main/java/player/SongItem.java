package player;

/**
 * One row of the song list. number is the song's index in MainActivity.songFiles.
 */
public final class SongItem {

    public final String title;
    public final int number;

    public SongItem(String title, int number) {
        this.title = title;
        this.number = number;
    }
}
