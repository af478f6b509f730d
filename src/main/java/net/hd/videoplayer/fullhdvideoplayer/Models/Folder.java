/*
 * Holds a folder's display name and the paths of its videos, in the order they were added.
 */
package net.hd.videoplayer.fullhdvideoplayer.Models;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    public String name;
    public List<String> videos = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }
}
