package unnamed;

/**
 * 同 ResponseHandler（另一个名字）
 */
public class ResponseErrorHandler extends ResponseHandler {
}
