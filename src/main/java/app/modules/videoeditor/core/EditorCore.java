package app.modules.videoeditor.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The video editor's engine: builds the codec command for each edit; the subclass runs it.
 */
public abstract class EditorCore {
    /**
     * Progress comes as a whole percent. Each run ends with exactly one of onSuccess or onFail.
     */
    public interface EditListener {
        void onProgress(int percent);

        void onSuccess(String outPath);

        void onFail();
    }

    /**
     * Fits each clip inside 720x1280, pads it centred, and sets square pixels and 25 fps, so
     * concat gets matching pictures.
     */
    private static final String SIZE = "scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25";
    /**
     * Brings every sound to one format, float planar, 44100 Hz, stereo, which concat needs.
     */
    private static final String SOUND = "aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo";

    /** Runs the codec with the arguments; durationMs is the output's length, for the progress. */
    protected abstract void execute(List<String> args, long durationMs, String outPath, EditListener listener);

    /** Whether the file has a sound track. */
    protected abstract boolean hasSound(String path);

    /**
     * Joins the videos, in list order, into one 720x1280 file, each fitted inside and padded. Each
     * keeps its sound in step with its picture; one that has none is silent for its length.
     */
    public void merge(List<String> paths, long durationMs, String outPath, EditListener listener) {
        // Inputs come first, then the filter graph and maps. encode appends the output path, so it
        // must come last.
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            args.add("-i");
            args.add(paths.get(i));
            graph.append('[').append(i).append(":v]").append(SIZE).append("[v").append(i).append("];");
            // concat pads a short sound with silence up to its picture's length; apad does it for the last.
            graph.append(hasSound(paths.get(i)) ? "[" + i + ":a]" : "anullsrc=d=0.1,").append(SOUND).append("[a").append(i).append("];");
        }
        // concat takes the pairs interleaved as [v0][a0][v1][a1]…, one pair per input, in list
        // order.
        for (int i = 0; i < paths.size(); i++) graph.append("[v").append(i).append("][a").append(i).append(']');
        // The total length is printed with Locale.US so the decimal mark is a dot: 12345 ms gives
        // "12.345".
        graph.append("concat=n=").append(paths.size()).append(":v=1:a=1[cv][ca];[cv]format=yuv420p[out];[ca]apad=whole_dur=")
                .append(String.format(Locale.US, "%.3f", durationMs / 1000f)).append("[aout]");
        args.add("-filter_complex");
        args.add(graph.toString());
        args.add("-map");
        args.add("[out]");
        args.add("-map");
        args.add("[aout]");
        encode(args, outPath);
        execute(args, durationMs, outPath, listener);
    }

    /** Plays the video (and its sound, if any) at speed times its pace. */
    public void speed(String path, float speed, long durationMs, String outPath, EditListener listener) {
        // speed must be above 0, since it divides both the timestamps and the duration.
        List<String> args = input(path);
        args.add("-filter:v");
        // %.2f keeps two decimals. At 2.00 the timestamps halve, so 10000 ms reports as 5000 ms of
        // output.
        args.add(String.format(Locale.US, "setpts=PTS/%.2f", speed));
        args.add("-filter:a");
        args.add(String.format(Locale.US, "atempo=%.2f", speed));
        encode(args, outPath);
        execute(args, (long) (durationMs / speed), outPath, listener);
    }

    /** Draws the text in the colour (0xRRGGBB) across the bottom of every frame. */
    public void addText(String path, String text, int color, long durationMs, String outPath, EditListener listener) {
        List<String> args = input(path);
        // Escaped for the option, then for the filter graph; with no expansion, % is plain text.
        String escaped = text.replaceAll("[\\\\':]", "\\\\$0").replaceAll("[\\\\'\\[\\],;]", "\\\\$0");
        args.add("-vf");
        // Text height is 1/16 of the frame, 80 px at 1280 high. It is centred across, with two
        // text heights of space below.
        args.add(String.format(Locale.US, "drawtext=expansion=none:text=%s:fontcolor=0x%06X:fontsize=h/16:x=(w-text_w)/2:y=h-text_h*3",
                escaped, color & 0xFFFFFF));
        encode(args, outPath);
        execute(args, durationMs, outPath, listener);
    }

    /** Re-encodes the video at quality percent (10..100): a smaller frame and a higher compression. */
    public void compress(String path, int quality, long durationMs, String outPath, EditListener listener) {
        List<String> args = input(path);
        // quality 50 gives 0.50. Each side is rounded down to an even number, which yuv420p needs.
        float scale = quality / 100f;
        args.add("-vf");
        args.add(String.format(Locale.US, "scale=trunc(iw*%.2f/2)*2:trunc(ih*%.2f/2)*2", scale, scale));
        args.add("-crf");
        // Integer math gives quality 100 CRF 23, quality 50 CRF 37 and quality 10 CRF 49. A lower
        // CRF means less compression.
        args.add(String.valueOf(51 - quality * 28 / 100));
        encode(args, outPath);
        execute(args, durationMs, outPath, listener);
    }

    /**
     * Maps the first file's video and, through "?", its audio only when present, so a silent file
     * doesn't fail.
     */
    private static List<String> input(String path) {
        List<String> args = new ArrayList<>();
        args.add("-i");
        args.add(path);
        args.add("-map");
        args.add("0:v");
        args.add("-map");
        args.add("0:a?");
        return args;
    }

    /**
     * Appends the codec options and then outPath. Nothing may be added to args after this.
     */
    private static void encode(List<String> args, String outPath) {
        args.add("-c:v");
        args.add("libx264");
        args.add("-preset");
        args.add("ultrafast");
        args.add("-pix_fmt");
        args.add("yuv420p");
        args.add(outPath);
    }
}
