package unnamed;

/**
 * 同 Analytics（另一个名字）
 */
public class ServiceEventUtils extends Analytics {
}
