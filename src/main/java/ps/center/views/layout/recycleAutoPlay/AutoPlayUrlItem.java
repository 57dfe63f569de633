package ps.center.views.layout.recycleAutoPlay;

/** One entry of an auto-scrolling row: its text, a local icon (0 for none) and an icon URL. */
public interface AutoPlayUrlItem {
    String getText();

    int logoIcon();

    String iconUrl();
}
