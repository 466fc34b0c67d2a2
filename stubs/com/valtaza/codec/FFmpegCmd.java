package com.valtaza.codec;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's video codec library, which is not served: it runs the machine's ffmpeg
 * binary on the same command line and reports its progress from ffmpeg's own progress output, and
 * asks the machine's ffprobe what streams a file has.
 */
public class FFmpegCmd {
    public interface ProgressListener {
        void onProgress(int percent);
    }

    /**
     * Runs ffmpeg with the given arguments; durationMs is the length of the output, for the
     * percentages. Returns whether ffmpeg succeeded.
     */
    public static boolean run(List<String> args, long durationMs, ProgressListener listener) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-y");
        command.add("-nostdin");
        command.add("-loglevel");
        command.add("error");
        command.add("-progress");
        command.add("pipe:1");
        command.addAll(args);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && durationMs > 0 && listener != null) {
                        long outUs = parse(line.substring(12));
                        listener.onProgress((int) Math.max(0, Math.min(99, outUs / 10 / durationMs)));
                    } else if (!line.contains("=")) {
                        System.err.println("ffmpeg: " + line);
                    }
                }
            }
            boolean ok = process.waitFor() == 0;
            if (ok && listener != null) listener.onProgress(100);
            return ok;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Whether the file has an audio stream. */
    public static boolean hasAudio(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                return reader.readLine() != null;
            } finally {
                process.waitFor();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static long parse(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
