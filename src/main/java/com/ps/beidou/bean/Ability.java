/*
 * Flattens a nested config tree into an Android Parcel and rebuilds it. Ability wraps one
 * AbilityBean, which holds a Used branch and an optional ThemeConf branch. Each branch pairs a
 * Comm switch with its own set of string fields. Every level writes its child objects with
 * writeParcelable and its strings with writeString. Its Parcel constructor reads them back in
 * exactly that order, so the write and read sequences of a class must always change together.
 */
package com.ps.beidou.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The remote "ability" config (feature switches and the qualification rows), parsed from JSON and
 * saved with Save as a Parcelable. Leaves are "1"/"0"/"" texts; theme_conf may be absent (null).
 */
public class Ability implements Parcelable {

    /**
     * Starts non-null so a freshly built Ability can be walked down to ability.used.func without
     * null checks; the Parcel constructor overwrites it with whatever was written.
     */
    public AbilityBean ability = new AbilityBean();

    public Ability() {
    }

    protected Ability(Parcel in) {
        // Passing AbilityBean's class loader lets Parcel locate AbilityBean.CREATOR for the nested
        // object; this is the only value writeToParcel writes.
        ability = in.readParcelable(AbilityBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name before its fields, which is what
        // readParcelable in the constructor consumes.
        dest.writeParcelable(ability, flags);
    }

    @Override
    public int describeContents() {
        // Zero because no node in the tree carries file descriptors.
        return 0;
    }

    /**
     * Parcel rebuilds an Ability through this field, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Creator<Ability> CREATOR = new Creator<Ability>() {
        public Ability createFromParcel(Parcel in) {
            return new Ability(in);
        }

        public Ability[] newArray(int size) {
            return new Ability[size];
        }
    };

    public static class AbilityBean implements Parcelable {
        /**
         * Built by default, unlike theme_conf, which stays null until it is assigned or read back
         * from a Parcel.
         */
        public Used used = new Used();
        public ThemeConf theme_conf;

        public AbilityBean() {
        }

        protected AbilityBean(Parcel in) {
            // used is read before theme_conf because writeToParcel writes them in that order;
            // changing one side alone would hand each reader the other's bytes.
            used = in.readParcelable(Used.class.getClassLoader());
            // A theme_conf that was null when written comes back null here, so the optional branch
            // survives a round trip.
            theme_conf = in.readParcelable(ThemeConf.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(used, flags);
            dest.writeParcelable(theme_conf, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AbilityBean> CREATOR = new Creator<AbilityBean>() {
            public AbilityBean createFromParcel(Parcel in) {
                return new AbilityBean(in);
            }

            public AbilityBean[] newArray(int size) {
                return new AbilityBean[size];
            }
        };
    }

    public static class Used implements Parcelable {
        /**
         * The same Comm type serves both branches; in this branch it holds the Used switch, in
         * ThemeConf the theme one.
         */
        public Comm comm = new Comm();
        public UsedFunc func = new UsedFunc();

        public Used() {
        }

        protected Used(Parcel in) {
            // comm then func, matching the two writes in writeToParcel.
            comm = in.readParcelable(Comm.class.getClassLoader());
            func = in.readParcelable(UsedFunc.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(comm, flags);
            dest.writeParcelable(func, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Used> CREATOR = new Creator<Used>() {
            public Used createFromParcel(Parcel in) {
                return new Used(in);
            }

            public Used[] newArray(int size) {
                return new Used[size];
            }
        };
    }

    public static class ThemeConf implements Parcelable {
        public Comm comm = new Comm();
        public ThemeFunc func = new ThemeFunc();

        public ThemeConf() {
        }

        protected ThemeConf(Parcel in) {
            // Same order rule as in Used: comm first, then the ThemeFunc fields.
            comm = in.readParcelable(Comm.class.getClassLoader());
            func = in.readParcelable(ThemeFunc.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(comm, flags);
            dest.writeParcelable(func, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ThemeConf> CREATOR = new Creator<ThemeConf>() {
            public ThemeConf createFromParcel(Parcel in) {
                return new ThemeConf(in);
            }

            public ThemeConf[] newArray(int size) {
                return new ThemeConf[size];
            }
        };
    }

    public static class Comm implements Parcelable {
        /**
         * Empty-string default keeps the field non-null for a Comm that was built but never
         * filled.
         */
        public String is_active = "";

        public Comm() {
        }

        protected Comm(Parcel in) {
            // readString gives back exactly the text written, which is null if the field had been
            // set to null.
            is_active = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_active);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Comm> CREATOR = new Creator<Comm>() {
            public Comm createFromParcel(Parcel in) {
                return new Comm(in);
            }

            public Comm[] newArray(int size) {
                return new Comm[size];
            }
        };
    }

    public static class UsedFunc implements Parcelable {
        public String streetscape_sw = "";
        public String page_two = "";
        public String pay_page1 = "";
        public String buoy_sw = "";
        public String clickable_sw = "";
        public String content = "";

        public UsedFunc() {
        }

        /**
         * Six reads in the same order as the six writes below; a seventh field, say one appended
         * after content, has to be added at the same position on both sides.
         */
        protected UsedFunc(Parcel in) {
            streetscape_sw = in.readString();
            page_two = in.readString();
            pay_page1 = in.readString();
            buoy_sw = in.readString();
            clickable_sw = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(streetscape_sw);
            dest.writeString(page_two);
            dest.writeString(pay_page1);
            dest.writeString(buoy_sw);
            dest.writeString(clickable_sw);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UsedFunc> CREATOR = new Creator<UsedFunc>() {
            public UsedFunc createFromParcel(Parcel in) {
                return new UsedFunc(in);
            }

            public UsedFunc[] newArray(int size) {
                return new UsedFunc[size];
            }
        };
    }

    public static class ThemeFunc implements Parcelable {
        public String corporation = "";
        public String qualification_number = "";
        public String shentu_number = "";

        public ThemeFunc() {
        }

        /**
         * Three reads mirroring the three writes in writeToParcel, in declaration order.
         */
        protected ThemeFunc(Parcel in) {
            corporation = in.readString();
            qualification_number = in.readString();
            shentu_number = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(corporation);
            dest.writeString(qualification_number);
            dest.writeString(shentu_number);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ThemeFunc> CREATOR = new Creator<ThemeFunc>() {
            public ThemeFunc createFromParcel(Parcel in) {
                return new ThemeFunc(in);
            }

            public ThemeFunc[] newArray(int size) {
                return new ThemeFunc[size];
            }
        };
    }
}
