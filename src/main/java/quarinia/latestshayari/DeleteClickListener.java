/*
 * Removes a favorite when its delete button is pressed. It deletes the favorites row, clears the
 * is_fav flag in the two message tables, then reloads the favorites list into the adapter so the
 * row disappears.
 */
package quarinia.latestshayari;

import android.view.View;
import android.widget.Toast;

class DeleteClickListener implements View.OnClickListener {
    final FavoriteViewHolder holder;
    final FavoriteAdapter adapter;

    DeleteClickListener(FavoriteViewHolder holder, FavoriteAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Message m = (Message)this.holder.adapter.messages.get(this.holder.getAdapterPosition());
        ShayariDatabase db = new ShayariDatabase(this.holder.context);
        db.deleteFavorite(m.getCategory(), m.getPosition(), m.getId());
        db.updateShayariFavorite(m.getCategory(), m.getPosition(), m.getId(), 0);
        db.updateOnlineFavorite(m.getId(), m.getPosition(), 0);
        Toast.makeText(this.holder.context, "Message Deleted Successfully.", Toast.LENGTH_SHORT).show();
        // Reloading the whole list from the database, rather than removing one item, keeps the
        // adapter's indices matched to the stored order.
        this.holder.adapter.messages = db.getFavorites();
        this.holder.updateMessages(this.holder.adapter.messages);
        db.close();
    }
}
