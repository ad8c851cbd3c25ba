/*
 * Gson fills the private fields by name from the JSON reply; only getters exist, so instances are
 * read-only after parsing, and entries nest thumbnails in their own class.
 */
package in.MireVan.utils;

import java.util.List;

/**
 * The recommendations answer (Gson model of APIInterface.getTaboola).
 */
public class Taboola {
    private String id;
    private String session;
    /**
     * Stays null when the reply has no list key, so callers must check before iterating.
     */
    private List<ListEntity> list;

    public String getId() {
        return id;
    }

    public String getSession() {
        return session;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private String name;
        private String branding;
        private String url;
        private String origin;
        private List<ThumbnailEntity> thumbnail;

        public String getName() {
            return name;
        }

        public String getBranding() {
            return branding;
        }

        public String getUrl() {
            return url;
        }

        public String getOrigin() {
            return origin;
        }

        public List<ThumbnailEntity> getThumbnail() {
            return thumbnail;
        }
    }

    /**
     * Only the thumbnail's url is mapped; other keys in each thumbnail object are ignored by Gson.
     */
    public static class ThumbnailEntity {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
