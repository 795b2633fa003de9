/*
 * Builds a vertical list screen backed by a MessageAdapter over a list that starts empty. Rows are
 * separated by dividers and changes are animated. The fragment adds no messages itself, so the
 * list shows rows only after the adapter's list gets content from somewhere else.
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

import java.util.ArrayList;

public class OnlineFragment extends Fragment {

    private ArrayList messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.online_fragment, container, false);
        final ShayariDatabase db = new ShayariDatabase(getContext());

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.online_recyclerview);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        messages = new ArrayList();

        // The adapter receives the same list object that the fragment keeps in messages.
        MessageAdapter messageAdapter = new MessageAdapter(messages);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        messageAdapter.notifyDataSetChanged();
        // The divider follows the vertical orientation of the layout manager set above.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
