package com.pk.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.im.R;
import com.pk.im.component.TUIChatService;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.interfaces.OnItemImageClickListener;
import com.pk.im.viewholder.MessageBaseHolder;
import com.pk.im.viewholder.TipsMessageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list's adapter. It shows the list that onDataSourceChanged hands it (oldest first);
 * view types and holder classes come from TUIChatService.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {

    /** A page was loaded: the whole list changed. */
    public static final int DATA_CHANGE_TYPE_LOAD = 1;
    /** value rows were added at the top. */
    public static final int DATA_CHANGE_TYPE_PREPEND = 2;
    /** One row changed. */
    public static final int DATA_CHANGE_TYPE_UPDATE = 4;
    /** value rows were added at the end. */
    public static final int DATA_CHANGE_TYPE_APPEND = 8;

    private List<TUIMessageBean> dataSource = new ArrayList<>();
    private OnItemImageClickListener onItemImageClickListener;

    public MessageAdapter() {
    }

    public void setmOnItemImageClickListener(OnItemImageClickListener listener) {
        onItemImageClickListener = listener;
    }

    /** The list to show; the caller keeps changing it and then calls onViewNeedRefresh. */
    public void onDataSourceChanged(List<TUIMessageBean> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
    }

    /** type as the DATA_CHANGE_TYPE_ constants; value is the number of rows added. */
    public void onViewNeedRefresh(int type, int value) {
        switch (type) {
            case DATA_CHANGE_TYPE_PREPEND:
                notifyItemRangeInserted(0, value);
                // the old first row now has a row above it: its time line may change
                if (dataSource.size() > value) {
                    notifyItemChanged(value);
                }
                break;
            case DATA_CHANGE_TYPE_APPEND:
                notifyItemRangeInserted(dataSource.size() - value, value);
                break;
            default:
                notifyDataSetChanged();
                break;
        }
    }

    /** Refreshes the row of message, or every row when it is null or not in the list. */
    public void onViewNeedRefresh(int type, TUIMessageBean message) {
        int index = message == null ? -1 : dataSource.indexOf(message);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TUIChatService.getInstance().getViewType(dataSource.get(position).getClass());
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_message_item, parent, false);
        Class<? extends MessageBaseHolder> holderClass =
                TUIChatService.getInstance().getMessageViewHolderClass(viewType);
        if (holderClass == null) {
            holderClass = TipsMessageHolder.class;
        }
        try {
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.setOnItemImageClickListener(onItemImageClickListener);
        TUIMessageBean previous = position > 0 ? dataSource.get(position - 1) : null;
        holder.layoutViews(dataSource.get(position), previous, position);
    }
}
