/*
 * Runs one rewrite request for a prompt as a suspend block that takes a CoroutineScope. It sets
 * the view model's state to Loading, detects the language, rewrites the text, and hands the
 * response, prompt, language and start time to updateUiState. Every exception it catches ends in a
 * state: cancellation returns to Idle, and I/O, Firebase and any other failure become an
 * ErrorMessage.
 */
package app.typing

import com.zalrerel.typingassistant.network.models.OpenAIResponse
import com.google.firebase.functions.FirebaseFunctionsException

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

 /**
  * Implementing the suspend function type lets an instance be passed wherever a suspend
  * (CoroutineScope) -> Unit block is expected; the scope argument is not used.
  */
 class AnswerFetcher(private val viewModel: AssistantViewModel, private val prompt: String) : suspend (CoroutineScope) -> Unit {
     override suspend fun invoke(scope: CoroutineScope) = fetch()

     suspend fun fetch(){
         try {
             viewModel.uiState.value = Loading
             // Taken before language detection, so the start time passed on precedes both calls.
             val startTime = System.currentTimeMillis()
             val language = viewModel.detectLanguage(prompt)

             val response: OpenAIResponse = viewModel.rewriteText(prompt, language)

             viewModel.updateUiState(response, prompt, language, startTime)

         }


         catch (e: CancellationException){
             // the request was cancelled, go back to idle
             viewModel.uiState.value = Idle
         }
         catch (e: IOException){
             //network error
             viewModel.uiState.value = ErrorMessage("Please check your network connection.")
         }
         catch (e: FirebaseFunctionsException){

             viewModel.uiState.value = if(e.code == FirebaseFunctionsException.Code.PERMISSION_DENIED )
               ErrorMessage("This app is currently not available in your country. Please use a VPN to access it.")
              else ErrorMessage( "Server error1, please try later. " + e.message)
         }

         catch (e: Exception) {

             viewModel.uiState.value = ErrorMessage( "Server error2, Please try later. $e")
         }
     }

}
