// Stand-in for the permission-state library's MultiplePermissionsState interface.
package z2;

public interface PermissionStateHolder {
}
