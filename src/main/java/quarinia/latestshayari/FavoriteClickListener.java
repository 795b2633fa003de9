/*
 * Toggles the favorite state of the tapped message. It reads the message at the holder's adapter
 * position, then adds or removes the favorite row in ShayariDatabase and sets the online flag to
 * match. It swaps the heart icon and shows a toast. Last, it reloads the adapter's list from the
 * online table and refreshes the view.
 */
package quarinia.latestshayari;

import android.view.View;
import android.widget.Toast;

class FavoriteClickListener implements View.OnClickListener {
    final MessageViewHolder holder;
    final MessageAdapter adapter;
    FavoriteClickListener(MessageViewHolder holder, MessageAdapter messageAdapter){
        this.holder  = holder;
        this.adapter = messageAdapter;
    }

    @Override
    public void onClick(View v) {
        ShayariDatabase db = new ShayariDatabase(holder.adapter.context);
        // getAdapterPosition() must refer to a row that is still in messages; the message is
        // captured here, before the list is replaced.
        Message msg        = (Message)holder.adapter.messages.get(holder.getAdapterPosition());
        holder.adapter.messages = db.getShayariMessages(msg.getCategory(), msg.getPosition());
        // A favorite value of 0 means not yet a favorite, so the tap adds it; any other value
        // removes it.
        if(msg.getFavorite() == 0) {
            db.insertFavorite(1, msg.getPosition(), msg.getId(), msg.getText());
            db.updateOnlineFavorite(msg.getId(), msg.getPosition(), 1);
            holder.favButton.setBackgroundResource(R.drawable.fav_icon);
            Toast.makeText(holder.adapter.context, "Message Added to Favorite", Toast.LENGTH_SHORT).show();
        }
        else{
            db.deleteFavorite(1, msg.getPosition(), msg.getId());
            db.updateOnlineFavorite(msg.getId(), msg.getPosition(), 0);
            holder.favButton.setBackgroundResource(R.drawable.fav);
            Toast.makeText(holder.adapter.context, "Message Removed from Favorite", Toast.LENGTH_SHORT).show();
        }
        // currentPosition is whatever the adapter's last bindMessage call stored, so the reload
        // uses the most recently bound message's position, not necessarily the tapped one's.
        holder.adapter.messages = db.getOnlineMessages(holder.adapter.currentPosition);

        holder.updateMessages(holder.adapter.messages);
    }
}
