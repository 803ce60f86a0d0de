/*
 * Live file search screen. Each non-empty change of the search text starts a SearchFileQuery for
 * that text, and its result replaces the contents of the list that PDFListAdapter displays. Either
 * the result list or the "no file" panel is visible, never both. The panel shows when the text is
 * empty or the result is null or empty, and the list shows otherwise. initData does nothing, so
 * all setup happens in initView.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.adapter.PDFListAdapter;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.FileObject;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.data.SearchFileQuery;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.LogUtils;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.utils.QueryListener;
import com.tallator.pdfviewer.R;

import java.util.ArrayList;

public class SearchFileActivity extends BaseAppCompatActivity {
    private RecyclerView rcvListSearch;
    private PDFListAdapter searchFileAdapter;
    /**
     * The adapter holds this same list instance, so results must be copied into it in place
     * (clear, addAll, notifyDataSetChanged) rather than assigned to a new list.
     */
    private ArrayList<FileObject> fileObjectArrayList = new ArrayList<>();
    private ImageView imgActivitySearchBack, imgActivitySearchFilter;
    private RelativeLayout rltSearchActivityNoFile;
    private SearchView svActivitySearchSearh;

    @Override
    public int getLayoutName() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        imgActivitySearchBack = findViewById(R.id.img_activity_search__back);
        rltSearchActivityNoFile = findViewById(R.id.rlt_search_activity__nofile);
        svActivitySearchSearh = findViewById(R.id.sv_activity_search_search);

        rcvListSearch = findViewById(R.id.rcv_list_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchFileActivity.this);
        rcvListSearch.setLayoutManager(linearLayoutManager);
        searchFileAdapter = new PDFListAdapter(SearchFileActivity.this, fileObjectArrayList);
        rcvListSearch.setAdapter(searchFileAdapter);


        CardView cardViewNative = findViewById(R.id.card_view_native);
        // Starts with the empty-state panel because the list holds nothing until the first query
        // returns.
        rltSearchActivityNoFile.setVisibility(View.VISIBLE);
        rcvListSearch.setVisibility(View.GONE);
        svActivitySearchSearh.setOnQueryTextListener(new SearchView.OnQueryTextListener() {


            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any text other than "" runs a query. Clearing the box only switches to the empty
                // panel and leaves the old results in the list.
                if (!newText.equalsIgnoreCase("")) {
                    // A new query starts on every text change and earlier ones are not cancelled
                    // here, so whichever callback runs last decides what is shown.
                    new SearchFileQuery(SearchFileActivity.this, new QueryListener() {
                        @Override
                        public void onSucess(ArrayList<FileObject> fileObjects) {
                            // A null result leaves the previous list contents as they were but
                            // still shows the empty panel.
                            if (fileObjects!=null){
                                fileObjectArrayList.clear();
                                fileObjectArrayList.addAll(fileObjects);
                                searchFileAdapter.notifyDataSetChanged();
                                if (fileObjects.size() >0){
                                    rltSearchActivityNoFile.setVisibility(View.GONE);
                                    rcvListSearch.setVisibility(View.VISIBLE);
                                }
                                else {
                                    rltSearchActivityNoFile.setVisibility(View.VISIBLE);
                                    rcvListSearch.setVisibility(View.GONE);
                                }
                            } else {
                                rltSearchActivityNoFile.setVisibility(View.VISIBLE);
                                rcvListSearch.setVisibility(View.GONE);
                            }
                        }

                        // Errors are ignored, so the list and visibility stay as the last
                        // successful result left them.
                        @Override
                        public void onError(String message) {

                        }
                    }).execute(newText);
                }
                else {
                    rltSearchActivityNoFile.setVisibility(View.VISIBLE);
                    rcvListSearch.setVisibility(View.GONE);
                }
                LogUtils.logd("search text :" + newText);
                // Returning false lets the SearchView apply its own default handling as well.
                return false;
            }
        });



        // This is a touch listener, not a click listener, so the first touch event, including a
        // plain ACTION_DOWN, finishes the activity. Returning true consumes that event.
        imgActivitySearchBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LogUtils.logd("back activity search 2");
                finish();
                return true;
            }
        });
    }

}
