package unnamed;

/**
 * 同 RxUtils（另一个名字）
 */
public class RxTransformers extends RxUtils {
}
