/*
 * The pay page the center server serves: its plan groups (templates) and the rules that pick a
 * group. A group and its plans travel to the pay page as Intent extras.
 */
package ps.center.centerinterface.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills this class and its nested ones from the server's JSON by matching field names, so
 * renaming a public field stops that value from arriving; PayPage itself is not Parcelable, only
 * its groups are.
 */
public class PayPage {

    public List<GroupsBean> groups;
    public List<List<String>> show_rules;

    public static class GroupsBean implements Parcelable {

        public int id;
        public String name;
        public String template_type;
        /**
         * 0 WeChat only, 1 Alipay only, any other both.
         */
        public int is_double_pay;
        public ArrayList<PriceInfoBean> price_info;

        public GroupsBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; a Parcel carries no
         * field names, so moving or adding one on only one side shifts every later value.
         */
        protected GroupsBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            template_type = in.readString();
            is_double_pay = in.readInt();
            // A null list written by writeTypedList comes back as null, and an empty list as an
            // empty list, so readers must still check price_info for null.
            price_info = in.createTypedArrayList(PriceInfoBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(template_type);
            dest.writeInt(is_double_pay);
            // Each plan is flattened through PriceInfoBean.writeToParcel without its class name,
            // which is why the reader must name PriceInfoBean.CREATOR.
            dest.writeTypedList(price_info);
        }

        @Override
        public int describeContents() {
            // No field holds a file descriptor, so no content flags are reported.
            return 0;
        }

        /**
         * The Parcel framework looks up this public static field named CREATOR when a group is
         * read back, for example from an Intent extra.
         */
        public static final Creator<GroupsBean> CREATOR = new Creator<GroupsBean>() {
            @Override
            public GroupsBean createFromParcel(Parcel in) {
                return new GroupsBean(in);
            }

            @Override
            public GroupsBean[] newArray(int size) {
                return new GroupsBean[size];
            }
        };

        public static class PriceInfoBean implements Parcelable {

            /**
             * Every plan field is text, price and sort included, so a reader that compares or
             * orders them must parse the numbers itself.
             */
            public String shop_id;
            public String price;
            public String type_name;
            public String top_label;
            public String bottom_label;
            public String free_day;
            public String button;
            public String dingyueshuoming;
            public String is_top;
            public String sort;
            public String spare_label;
            /**
             * "0" a one-off purchase, any other an automatic renewal.
             */
            public String renew_type;

            public PriceInfoBean() {
            }

            /**
             * Twelve strings, read back in the same order writeToParcel writes them; a new field
             * goes at the same position in both.
             */
            protected PriceInfoBean(Parcel in) {
                shop_id = in.readString();
                price = in.readString();
                type_name = in.readString();
                top_label = in.readString();
                bottom_label = in.readString();
                free_day = in.readString();
                button = in.readString();
                dingyueshuoming = in.readString();
                is_top = in.readString();
                sort = in.readString();
                spare_label = in.readString();
                renew_type = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(shop_id);
                dest.writeString(price);
                dest.writeString(type_name);
                dest.writeString(top_label);
                dest.writeString(bottom_label);
                dest.writeString(free_day);
                dest.writeString(button);
                dest.writeString(dingyueshuoming);
                dest.writeString(is_top);
                dest.writeString(sort);
                dest.writeString(spare_label);
                dest.writeString(renew_type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PriceInfoBean> CREATOR = new Creator<PriceInfoBean>() {
                @Override
                public PriceInfoBean createFromParcel(Parcel in) {
                    return new PriceInfoBean(in);
                }

                @Override
                public PriceInfoBean[] newArray(int size) {
                    return new PriceInfoBean[size];
                }
            };
        }
    }
}
