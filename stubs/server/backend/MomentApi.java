// Stand-in for the app's web backend: moments (plaza) and their likes and comments. Short videos
// are kept the same way (Store.shortVideos, video = object key, images = cover key); a like names
// either by id.
package backend;

import java.util.List;

final class MomentApi {
    private MomentApi() {}

    static void register() {
        Api.on("dynamicLike", req -> {
            Account a = req.member();
            String id = req.need("friendCircleId");
            Store.Moment m = req.store.moments.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseGet(() -> find(req.store.shortVideos, id, "动态"));
            if (!m.likes.add(a.id)) throw ApiError.conflict("已经点过赞了");
            req.store.did(a, "like");
            return true;
        });
    }

    static Store.Moment find(List<Store.Moment> list, String id, String what) {
        return list.stream().filter(m -> m.id.equals(id)).findFirst().orElseThrow(() -> ApiError.notFound(what));
    }
}
