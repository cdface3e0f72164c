/*
 * Holds one map from category name to a set of fully qualified class names, and only the
 * "download" category is ever filled, with the main and about activities. Each getter is a plain
 * map lookup, so getUploadCounter, getDownloadGroupCounter and getDownloadGroupSubCounter return
 * null rather than an empty set.
 */
package com.arialyy.aria;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ProxyClassCounter {
    private Map<String, Set<String>> typeMapping = new HashMap<>();

    public ProxyClassCounter() {
        Set<String> downloadSet = new HashSet<String>();
        downloadSet.add("student.gotoschool.com.gotoschool.MainActivity");
        downloadSet.add("student.gotoschool.com.gotoschool.ui.mine.view.AboutActivity");
        typeMapping.put("download", downloadSet);
    }

    public final Set<String> getDownloadCounter() {
        return typeMapping.get("download");
    }

    public final Set<String> getUploadCounter() {
        return typeMapping.get("upload");
    }

    public final Set<String> getDownloadGroupCounter() {
        return typeMapping.get("downloadGroup");
    }

    public final Set<String> getDownloadGroupSubCounter() {
        return typeMapping.get("downloadGroupSub");
    }
}
