package unnamed;

/** What handles a request with its params (AppInitTask hands it one when its task runs); its answer. */
public interface RequestHandler {
    Object handle(Request request, Params params);
}
