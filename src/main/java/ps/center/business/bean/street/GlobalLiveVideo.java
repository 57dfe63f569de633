/*
 * A live panorama video; it travels to VideoVRActivity as an Intent extra.
 */
package ps.center.business.bean.street;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android rebuilds the video from a Parcel through CREATOR, so both fields must be written and
 * read in the same order.
 */
public class GlobalLiveVideo implements Parcelable {

    public String title;
    public String video_url;

    public GlobalLiveVideo() {
    }

    /**
     * Reads title, then video_url, the order writeToParcel writes them; changing one order without
     * the other would swap the two values.
     */
    protected GlobalLiveVideo(Parcel in) {
        title = in.readString();
        video_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(video_url);
    }

    @Override
    public int describeContents() {
        // The parcel holds only two strings and no file descriptors, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling; newArray gives
     * an array of nulls for the framework to fill.
     */
    public static final Creator<GlobalLiveVideo> CREATOR = new Creator<GlobalLiveVideo>() {
        @Override
        public GlobalLiveVideo createFromParcel(Parcel in) {
            return new GlobalLiveVideo(in);
        }

        @Override
        public GlobalLiveVideo[] newArray(int size) {
            return new GlobalLiveVideo[size];
        }
    };
}
