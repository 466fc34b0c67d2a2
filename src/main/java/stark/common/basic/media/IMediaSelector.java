package stark.common.basic.media;

/**
 * Picks media for the video editor; the host app hands one in.
 */
public interface IMediaSelector {
}
