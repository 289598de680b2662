/*
 * Shows notices in a list whose rows expand on tap and can read their text aloud with Android's
 * TextToSpeech. Two row indices, mExpandedPosition and mPlayingPosition, hold the whole row state.
 * Click handlers change them and call notifyDataSetChanged, and onBindViewHolder then applies them
 * to each row, starting speech for the playing row or stopping it. Speech completion arrives on a
 * speech thread and is posted to the main thread to clear the playing index. getFilter narrows the
 * shown list from the full list kept at construction, and the owner releases the speech engine
 * through shutdown.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Notice;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NoticeRecyclerViewAdapter extends RecyclerView.Adapter<NoticeRecyclerViewAdapter.ViewHolder> implements TextToSpeech.OnInitListener,Filterable{

    /**
     * Activity used to build the TextToSpeech engine; rows inflate from the parent's context
     * instead.
     */
    Activity context;
    /**
     * Rows currently shown. Every position-based method reads this list, and publishResults
     * replaces it after filtering.
     */
    List<Notice> notice_list;
    /**
     * Full unfiltered list that filtering searches. It starts as the same list object as
     * notice_list, so changes to the caller's list show in both until a filter result replaces
     * notice_list.
     */
    List<Notice> notice_list2;

    /**
     * Created in the constructor with this adapter as its init listener; if creation throws, it
     * stays null, and stopPlaying and shutdown check for that.
     */
    private TextToSpeech tts;

    /**
     * Index of the single expanded row, or -1 when all rows are collapsed.
     */
    private int mExpandedPosition = -1;
    /**
     * Index of the row being read aloud, or -1; it only takes effect while that row is also the
     * expanded one.
     */
    private int mPlayingPosition = -1;

    public NoticeRecyclerViewAdapter(Activity context, List<Notice> items) {
        this.context = context;
        this.notice_list = items;
        notice_list2 = items;
        try {
            tts = new TextToSpeech(this.context,this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_board_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        int position = pos;
        String sub = notice_list.get(position).getAddedByEmpName();
        // An empty or null author name is shown as empty text, because substring(0, 1) needs at
        // least one character.
        String capitalSub = TextUtils.isEmpty(sub) ? "" : sub.substring(0, 1).toUpperCase() + sub.substring(1);

        holder.notice_ada_tv_sub.setText(capitalSub);
        holder.notice_ada_tv_date.setText(getNoticeDate(notice_list.get(position).getCreatedTime()));
        holder.notice_ada_tv_detail.setText(Html.fromHtml(notice_list.get(position).getMessage()));
        // These flags are captured at bind time and used by the click handlers below. That works
        // because every state change calls notifyDataSetChanged, which rebinds all rows with fresh
        // flags.
        final boolean isExpanded = position == mExpandedPosition;
        final boolean isPlaying = position == mPlayingPosition;
        holder.notice_ada_tv_detail.setActivated(isExpanded);
        holder.notice_ada_tv_play.setActivated(isExpanded);


        if (isExpanded) {
            // Expanded rows show the whole message over several lines instead of the single
            // ellipsized line used by collapsed rows.
            holder.notice_ada_tv_detail.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            holder.notice_ada_tv_detail.setSingleLine(false);

            if (isPlaying) {
                holder.notice_ada_tv_play.setText("Stop");
                // The notice id becomes the utterance id. QUEUE_FLUSH in speakOut drops anything
                // already queued, so only one notice is spoken at a time.
                speakOut(holder.notice_ada_tv_detail.getText().toString(), notice_list.get(position).getNoticeId(),value -> {
                    // The progress listener runs off the main thread, so the state reset and
                    // refresh are posted to the main looper, where RecyclerView updates must
                    // happen.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        mPlayingPosition = -1;

                        notifyDataSetChanged();
                    });
                });
            } else {
                holder.notice_ada_tv_play.setText("Play");
                // Rebinding the expanded row after playback is toggled off stops the engine;
                // collapsed rows never call this.
                stopPlaying();
            }
        }else {
            holder.notice_ada_tv_play.setText("Play");
            holder.notice_ada_tv_detail.setSingleLine(true);
            holder.notice_ada_tv_detail.setEllipsize(TextUtils.TruncateAt.END);
        }

        holder.notice_ada_tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play on a row that is not expanded also expands it (isExpanded is false there,
                // so the index becomes position) and collapses the previous row. Example: with row
                // 1 expanded, tapping Play on row 3 gives expanded 3 and playing 3. Tapping Play
                // on row 3 again keeps it expanded and sets playing to -1, so the rebind stops
                // speech.
                if (position != mExpandedPosition) {
                    mExpandedPosition = isExpanded ? -1 : position;
                }

                // Update the playing position
                mPlayingPosition = (isPlaying) ? -1 : position; // Set to -1 if stopping playback

                // Notify that the dataset has changed to update the UI
                notifyDataSetChanged();
            }

        });
        holder.notice_ada_lin_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles expansion of this row only; mPlayingPosition is left as it is.
                mExpandedPosition = isExpanded ? -1 : position;
                notifyDataSetChanged();
            }
        });
    }

    public void stopPlaying() {
        // Stops only when the engine reports speech in progress.
        if (tts != null) {
            // Check if TTS is currently speaking
            if (tts.isSpeaking()) {
                tts.stop(); // Stop the current speech
            }
        }
    }

    /**
     * Releases the speech engine; the adapter speaks no more after this.
     */
    public void shutdown() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Each position gets its own view type, so a recycled holder is reused only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return notice_list.size();
    }


    @Override
    public void onInit(int i) {
        // Sets US English only after the engine reports a successful init; any other status leaves
        // the engine's default language.
        if (i == TextToSpeech.SUCCESS) {
            // Set supported language for TTS
            tts.setLanguage(Locale.US);
        }
    }

    private void speakOut( String notice_detail, Integer noticeId,ObjectViewClickListener objectViewClickListener) {
        // Text rejected by Commonutils.isValidString is not spoken and no listener is attached, so
        // no completion callback arrives for it.
        if(Commonutils.isValidString(notice_detail)){
            notice_detail = notice_detail.replace("/(<([^>]+)>)/ig","");
            HashMap<String, String> params = new HashMap<>();
            // Uses the HashMap-parameter form of speak, passing the notice id as the utterance id.
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, String.valueOf(noticeId));
            tts.speak(notice_detail, TextToSpeech.QUEUE_FLUSH, params);
            // The engine holds one progress listener, so each call replaces the listener set by an
            // earlier call.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    Log.d("MainActivity", "TTS started");

                }

                @Override
                public void onDone(String s) {
                    // Completion and error both report through the same callback, which clears the
                    // playing state in onBindViewHolder's handler.
                    objectViewClickListener.sendObject(true);
                }

                @Override
                public void onError(String s) {
                    objectViewClickListener.sendObject(true);

                }
            });
        }
    }

    /**
     * Reformats a created time from year-first "yyyy-MM-dd HH:mm:ss" to day-first "dd-MM-yyyy
     * HH:mm:ss"; a value that fails Commonutils.isValidString gives "NA".
     */
    private String getNoticeDate(String gotCreatedTime) {
        String showdate;
        if(!Commonutils.isValidString(gotCreatedTime)){
            showdate = "NA";
        }else {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date convertedDate = null;
            try {
                convertedDate = inputFormat.parse(gotCreatedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            // If parsing failed, convertedDate is null here and the raw input is shown.
            showdate = convertedDate == null ? gotCreatedTime : outputFormat.format(convertedDate);
        }
        return showdate;
    }

    @Override
    public Filter getFilter() {
        // Builds a new Filter on each call; performFiltering runs on a worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Notice> resultList;

                // An empty query restores the full list.
                if (charString.isEmpty()) {

                    // Filtering runs off the main thread, so notice_list is assigned only in
                    // publishResults.
                    resultList = notice_list2;
                } else {
                    List<Notice> filteredList = new ArrayList<>();
                    for (Notice row : notice_list2) {

                        // Case-insensitive substring match on author, raw message (including any
                        // HTML tags) and created time in its stored year-first form. A query typed
                        // in the displayed day-first form may therefore not match.
                        if (row.getAddedByEmpName().toLowerCase().contains(charString.toLowerCase()) || row.getMessage().toLowerCase().contains(charString.toLowerCase()) || row.getCreatedTime().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This is the only place notice_list changes. The stored expanded and playing
                // indices now refer to rows of the new list.
                notice_list = (ArrayList<Notice>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Tints each non-null compound drawable of the view with the given color resource; SRC_IN
     * keeps the drawable's shape and replaces its colors.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Inner holder that caches the row views, found once per inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        TextView notice_ada_tv_sub,notice_ada_tv_date,notice_ada_tv_play;
        TextView notice_ada_tv_detail;
        LinearLayout notice_ada_lin_main_layout;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            notice_ada_lin_main_layout = (LinearLayout) view.findViewById(R.id.notice_ada_lin_main_layout );
            notice_ada_tv_sub = (TextView) view.findViewById(R.id.notice_ada_tv_sub);
            notice_ada_tv_detail = (TextView) view.findViewById(R.id.notice_ada_tv_detail);
            notice_ada_tv_date = (TextView) view.findViewById(R.id.notice_ada_tv_date);
            notice_ada_tv_play = (TextView) view.findViewById(R.id.notice_ada_tv_play);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }

}
