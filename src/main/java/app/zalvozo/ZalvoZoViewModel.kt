/*
 * Holds author listings and follow status for observers, filling them through a single WxPublicApi
 * instance. Each public action launches a coroutine in viewModelScope on Dispatchers.IO and hands
 * the repository the matching StateLiveData holder, so results reach the UI only through those
 * holders. Observers must subscribe via the getters or the pagedAuthors field. Any exception is
 * printed and swallowed, leaving the holder untouched by this class.
 */
package app.zalvozo

import androidx.lifecycle.viewModelScope
import app.zalvozo.data.WxPublicApi
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.ZalvoZoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZalvoZoViewModel : BaseViewModel() {
    private val authorPages: StateLiveData<PageDto<ZalvoZoDto>> = StateLiveData()
    /**
     * Exposed as a plain Java field with no getter; loadPagedAuthors passes this holder to
     * listPointAuthors.
     */
    @JvmField
    val pagedAuthors: StateLiveData<PageDto<ZalvoZoDto>> = StateLiveData()
    private val followState: StateLiveData<Boolean> = StateLiveData()
    private val unfollowState: StateLiveData<Boolean> = StateLiveData()
    private val resultMessage: StateLiveData<String> = StateLiveData()
    /**
     * One repository per ViewModel, shared by every load, follow and unfollow call.
     */
    private val repository: WxPublicApi = WxPublicApi()
    /**
     * The bulk call reports through resultMessage, not followState, so followState observers see
     * nothing from it.
     */
    fun followAuthors(wxPublicIdList: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.focusWxPublicIdList(wxPublicIdList, getResultMessage())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun followAuthor(wxPublicId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.focusWxPublicId(wxPublicId, getFollowState())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getAuthorPages(): StateLiveData<PageDto<ZalvoZoDto>> {
        return authorPages
    }

    fun getResultMessage(): StateLiveData<String> {
        return resultMessage
    }

    fun getFollowState(): StateLiveData<Boolean> {
        return followState
    }

    fun getRepository(): WxPublicApi {
        return repository
    }

    fun loadPagedAuthors(page: Int, size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.listPointAuthors(
                    page, size, pagedAuthors
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * With the default, loadAuthorPages(2) asks searchPointAuthors for page 2 with 6 items,
     * delivered to authorPages.
     */
    fun loadAuthorPages(page: Int, size: Int = 6) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.searchPointAuthors(page, size, getAuthorPages())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getUnfollowState(): StateLiveData<Boolean> {
        return unfollowState
    }

    /**
     * Reports through unfollowState, which is separate from followState.
     */
    fun unfollowAuthor(wxPublicId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.cancelFocusWxPublicId(wxPublicId, getUnfollowState())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
