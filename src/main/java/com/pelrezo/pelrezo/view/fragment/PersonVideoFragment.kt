/*
 * Shows a three-column grid of short-video covers. onShortVideoResponse replaces the shown list.
 * Tapping a cover that has a local path opens the "ui/video/play" route with that cover's data and
 * this fragment's id as targetId. The id is a public var, so the code that hosts the fragment must
 * set it before covers are tapped.
 */
package com.pelrezo.pelrezo.view.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.view.IShortVideoView
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.adapter.VideoGridAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import javax.inject.Inject
import com.pelrezo.base.utils.DensityUtils
import org.androidannotations.annotations.EFragment
import com.pelrezo.interfaces.router.IRouterService

@EFragment
class PersonVideoFragment : FilterFragment(), IShortVideoView {

    private val shortVideoList: MutableList<CoverBean> by lazy {
        ArrayList<CoverBean>()
    }

    /**
     * This is sent as targetId on every cover tap and may be null.
     */
    var id: String? = ""

    @Inject
    lateinit var routerService: IRouterService


    lateinit var rv_short_video: RecyclerView

    /**
     * This is built lazily, and requireContext means the first access must happen while the
     * fragment is attached. initView is that first access.
     */
    private val shortVideoAdapter: VideoGridAdapter by lazy {
        val videoGridAdapter = VideoGridAdapter(requireContext(), 0, shortVideoList)
        videoGridAdapter.itemClickListener = (object : VideoGridAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, cover: CoverBean) {
                val localPath = cover.localPath
                // Covers whose localPath is null, empty or only whitespace do nothing when tapped.
                if(localPath.isNullOrBlank()) {
                    return
                }
                // "url" carries the local file path and "cover" carries the signed URL, so the
                // player gets both the stream and its thumbnail source.
                routerService.routeToPath(
                    requireContext(),
                    "ui/video/play",
                    mapOf("cover" to cover.signUrl, "url" to cover.localPath,
                    "targetId" to id, "videoId" to cover.albumId, "likeType" to 1,
                    "hasLiked" to cover.hasBeenLike))
            }
        })
        videoGridAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_person_video
    }

    override fun initView(view: View?) {
        // With a null view, rv_short_video stays uninitialised. onShortVideoResponse still works
        // because it only touches the adapter and the list.
        if (view == null) return
        rv_short_video = view.findViewById(R.id.rv_short_video)
        val gridLayoutManager = GridLayoutManager(
            requireContext(),
            3
        )
        rv_short_video.layoutManager =
            gridLayoutManager
        // The decoration's first argument must match the layout manager's span count of 3. The 8dp
        // gap is converted to pixels for the current screen density.
        rv_short_video.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dp2px(8F),
                false
            )
        )

        rv_short_video.adapter = shortVideoAdapter
    }

    /**
     * The list is replaced in place, and notifyDataSetChanged rebinds every cell.
     */
    override fun onShortVideoResponse(list: MutableList<CoverBean>) {
        shortVideoList.clear()
        shortVideoList.addAll(list)
        shortVideoAdapter.notifyDataSetChanged()
    }

}
