/*
 * Declares no members; it only supplies the view model type that MagazineFragment binds to.
 */
package renrora.co.il.ui.magazine

import peltenex.core.platform.BaseViewModel

class MagazineViewModel: BaseViewModel() {

}
