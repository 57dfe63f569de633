package ps.center.utils;

import java.util.Arrays;
import java.util.List;

/** Tells whether this build's channel (the PACKET meta-data) is an app-store package. */
public class StoreUtils {

    private static final List<String> STORES = Arrays.asList(
            "huawei", "honor", "xiaomi", "oppo", "vivo", "meizu", "samsung", "yingyongbao", "tencent", "baidu", "360");

    public static boolean isStorePacket() {
        return STORES.contains(ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET").toLowerCase());
    }
}
