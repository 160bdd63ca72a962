// Stand-in for Glide's ResourceTranscoder, renamed under app.transcode (Java, so implementers may pick the nullability): only the members this project calls.
package app.transcode;

public interface ResourceTranscoder {
    app.engine.Resource transcode(app.engine.Resource resource, app.options.Options options);
}
