/*
 * Shows the user's saved favorites in a vertical RecyclerView, with an empty-state text when there
 * are none. onCreateView reads the favorites from ShayariDatabase and wires up the list, adapter,
 * animator and divider. onComplete, the Callback hook, reads them again and installs a new adapter
 * so the list reflects later changes. Both paths set the empty text from the same size check.
 */
package quarinia.latestshayari;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class FavoriteFragment extends Fragment implements Callback {

    private ArrayList<Message> favorites;
    public FavoriteAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public FavoriteFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ShayariDatabase db = new ShayariDatabase(getContext());
        favorites = new ArrayList<Message>();
        // getFavorites returns the rows newest first, ordered by fav_id descending. Its result
        // replaces the empty list created on the line above.
        favorites = db.getFavorites();
        recyclerView = (RecyclerView) view.findViewById(R.id.fav_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = (TextView) view.findViewById(R.id.emptyMsg);

        // Rows deleted through DeleteClickListener refresh the adapter without touching this view,
        // so only onComplete checks the count again.
        if(favorites.size()==0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);

        adapter = new FavoriteAdapter(favorites);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
        // Divider orientation matches the vertical LinearLayoutManager set above, so the divider
        // offsets sit below each row.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        return view;
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onComplete() {
        ShayariDatabase db = new ShayariDatabase(getContext());

        favorites = new ArrayList<Message>();

        favorites = db.getFavorites();
        db.close();
        // Replacing the adapter also drops the old adapter's interstitial ad. The new adapter gets
        // its own ad when its first view holders are created.
        adapter = new FavoriteAdapter(favorites);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if(favorites.size()==0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
    }

}
