package unnamed;

/**
 * DeviceInfo under the name FeedbackViewModel uses: the same static data.
 */
public class DeviceUtils extends DeviceInfo {
}
