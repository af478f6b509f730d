package net.hd.videoplayer.fullhdvideoplayer.Models;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    public String name;
    public String path;
    public List<String> videos = new ArrayList<>();

    public Folder(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
