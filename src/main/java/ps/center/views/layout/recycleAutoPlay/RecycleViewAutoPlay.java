package ps.center.views.layout.recycleAutoPlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ps.center.utils.Super;

/**
 * A horizontal row that scrolls by itself like a marquee, repeating its items: the list shows
 * itemCount virtual items (position % size picks the entry) and each run scrolls distancePx pixels
 * at a slow steady speed, then starts again.
 */
public class RecycleViewAutoPlay {

    private static final int MS_PER_PX = 20;

    public interface Binder {
        void bind(Holder holder, AutoPlayUrlItem data, int position, int dataPosition);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public View rootLayout;
        public TextView title;
        public ImageView logo;

        Holder(LinearLayout root, TextView title, ImageView logo) {
            super(root);
            this.rootLayout = root;
            this.title = title;
            this.logo = logo;
        }
    }

    private final Context context;
    private final RecyclerView recyclerView;
    private final List<? extends AutoPlayUrlItem> data;
    private final Binder binder;
    private final int itemCount;
    private final int distancePx;

    public RecycleViewAutoPlay(Context context, RecyclerView recyclerView, List<? extends AutoPlayUrlItem> data,
                               Binder binder, int itemCount, int distancePx) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.data = data;
        this.binder = binder;
        this.itemCount = itemCount;
        this.distancePx = distancePx;
    }

    public void run() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new Adapter());
        if (data.isEmpty()) return;
        recyclerView.scrollToPosition(itemCount / 2 - (itemCount / 2) % data.size());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) scroll();
            }
        });
        recyclerView.post(this::scroll);
    }

    private void scroll() {
        recyclerView.smoothScrollBy(distancePx, 0, new LinearInterpolator(), distancePx * MS_PER_PX);
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER_VERTICAL);
            int pad = Super.dp2px(6);
            root.setPadding(pad, pad / 2, pad * 2, pad / 2);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(pad);
            root.setLayoutParams(params);
            ImageView logo = new ImageView(context);
            int size = Super.dp2px(20);
            LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(size, size);
            logoParams.setMarginEnd(pad);
            root.addView(logo, logoParams);
            TextView title = new TextView(context);
            title.setSingleLine();
            root.addView(title);
            return new Holder(root, title, logo);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int dataPosition = position % data.size();
            AutoPlayUrlItem item = data.get(dataPosition);
            if (item.logoIcon() != 0) holder.logo.setImageResource(item.logoIcon());
            binder.bind(holder, item, position, dataPosition);
        }

        @Override
        public int getItemCount() {
            return data.isEmpty() ? 0 : itemCount;
        }
    }
}
